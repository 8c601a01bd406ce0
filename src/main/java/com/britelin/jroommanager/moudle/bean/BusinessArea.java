/*
 * A two-level tree: each ListBean has an id, a name, a select flag and ChildrenBean entries with
 * the same id, name and flag. The flags are independent, so keeping a parent's select consistent
 * with its children is left to whoever calls the setters.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 意向区域及其商圈
 */
public class BusinessArea {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** 区域 */
    public static class ListBean {
        private Long id;
        private String name;
        private boolean select;
        /**
         * Null until filled, so check before iterating.
         */
        private List<ChildrenBean> children;

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Sets only this flag; the children are not touched.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        /** 区域下的商圈 */
        public static class ChildrenBean {
            private Long id;
            private String name;
            private boolean select;

            public Long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
