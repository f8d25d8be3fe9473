/*
 * Delivers a fixed point amount, read from a PointWall at construction, to native code through
 * didGetTapjoyPoints.
 */
package com.belvirex.JumpJump;

class ScorePointTask implements Runnable {
    // 创建时记下点数, pendingPoints 随后会被清零
    private final int points;

    ScorePointTask(PointWall pointWall) {
        this.points = pointWall.pendingPoints;
    }

    @Override
    public void run() {
        LDJniHelper.didGetTapjoyPoints(this.points);
    }
}
