/*
 * Runnable that opens the LiMei point-wall screen through the PointWall singleton.
 */
package com.belvirex.JumpJump;

class PointWallShowTask implements Runnable {
    PointWallShowTask() {
    }

    @Override
    public void run() {
        PointWall.getInstance().showPointWall();
    }
}
