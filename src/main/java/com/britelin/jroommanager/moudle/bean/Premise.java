/*
 * Wraps a list of PremiseInfo; the list is null until set and the getter returns the stored
 * reference.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

public class Premise {
    private List<PremiseInfo> premises;

    public List<PremiseInfo> getPremises() {
        return premises;
    }

    public void setPremises(List<PremiseInfo> premises) {
        this.premises = premises;
    }
}
