package com.britelin.jroommanager.moudle.bean;

/**
 * 楼盘搜索结果中的一个楼盘；与 PremisesLikeNameResponseParam 同样带 premisesId、premisesName
 */
public class PremiseInfo extends PremisesLikeNameResponseParam {
}
