/*
 * Carries an average evaluation score together with a star value as a Serializable pair of doubles
 * with getters and setters.
 */
package com.britelin.jroommanager.moudle.bean;

import java.io.Serializable;

public class EvaluateScore implements Serializable {
    /**
     * The explicit serialVersionUID keeps the serialized form stable instead of depending on a
     * computed default.
     */
    private static final long serialVersionUID = -1L;

    private double evaluateAvgScore;
    private double evaluateAvgScoreStar;


    public double getEvaluateAvgScore() {
        return evaluateAvgScore;
    }

    public void setEvaluateAvgScore(double evaluateAvgScore) {
        this.evaluateAvgScore = evaluateAvgScore;
    }

    public double getEvaluateAvgScoreStar() {
        return evaluateAvgScoreStar;
    }

    public void setEvaluateAvgScoreStar(double evaluateAvgScoreStar) {
        this.evaluateAvgScoreStar = evaluateAvgScoreStar;
    }
}
