/*
 * Runnable that starts a point query on the PointWall singleton, creating it if needed.
 */
package com.belvirex.JumpJump;

class PointWallCheckTask implements Runnable {
    PointWallCheckTask() {
    }

    @Override
    public void run() {
        PointWall.getInstance().checkPoints();
    }
}
