/*
 * Wrapper holding a list of owner bespeak entries of type OffcialProprietor.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 业主意向列表
 */
public class ProprietorIntentional {
    private List<OffcialProprietor> offcialProprietorBespeakVOs;

    public List<OffcialProprietor> getOffcialProprietorBespeakVOs() {
        return offcialProprietorBespeakVOs;
    }
}
