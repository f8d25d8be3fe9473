package com.belvirex.JumpJump;

/**
 * The three strings go to showAlert in the same order they were given.
 */
class ThreeStringTask implements Runnable {
    private final String first;
    private final String second;
    private final String third;

    ThreeStringTask(String str, String str2, String str3) {
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public void run() {
        JumpJump.getActivity().showAlert(this.first, this.second, this.third);
    }
}
