// Stand-in for Umeng's update SDK: the update on offer.
package com.umeng.update;

public class UpdateResponse {
    public String updateLog;
    public String path;
}
