/*
 * Three callbacks: getContents hands over template content beans with an int pos, follow reports a
 * success flag, and uploadPicSuc passes a list of path strings.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.WorkOrderTemplateResponseParam;

import java.util.List;

public interface AddNewFollowView extends BaseView {
    void getContents(List<WorkOrderTemplateResponseParam.ContentsBean> contents, int pos);
    void follow(boolean isSuccess);
    void uploadPicSuc(List<String> paths);
}
