/*
 * Holds one evaluation as a Serializable value: the score given, the total it is scored out of and
 * the written content, read and set through plain getters and setters.
 */
package com.britelin.jroommanager.moudle.bean;

import java.io.Serializable;

public class EvaluateDetail implements Serializable {
    /**
     * A fixed serialVersionUID of -1 lets stored instances deserialize across builds as long as
     * the field layout stays compatible.
     */
    private static final long serialVersionUID = -1L;

    private double evaluateScore;
    private double evaluateTotalScore;

    private String evaluateContent;

    public double getEvaluateScore() {
        return evaluateScore;
    }

    public void setEvaluateScore(double evaluateScore) {
        this.evaluateScore = evaluateScore;
    }

    public double getEvaluateTotalScore() {
        return evaluateTotalScore;
    }

    /**
     * The parameter is an int, which Java widens into the double field, so a total of 5 is stored
     * and returned as 5.0.
     */
    public void setEvaluateTotalScore(int evaluateTotalScore) {
        this.evaluateTotalScore = evaluateTotalScore;
    }


    public String getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }
}
