package com.britelin.jroommanager.moudle.bean;

/**
 * 样板房审核记录；与 ModelHouseResponseParams.AuditInfosBean 相同
 */
public class AuditInfosBean extends ModelHouseResponseParams.AuditInfosBean {
}
