/*
 * Carries two lists of WorkBean, one for departments and one for house keepers. Both stay null
 * until assigned.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

public class WorkerData {
    public List<WorkBean> departments;
    public List<WorkBean> houseKeepers;
}
