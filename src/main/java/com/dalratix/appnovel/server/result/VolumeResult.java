/*
 * Wraps a list of Volume entries under appVolumeList; the getter returns the stored list object,
 * null until set.
 */
package com.dalratix.appnovel.server.result;

import com.dalratix.appnovel.server.entity.Volume;

import java.util.ArrayList;

public class VolumeResult {

    private ArrayList< Volume > appVolumeList;

    public ArrayList< Volume > getAppVolumeList() {
        return appVolumeList;
    }

    public void setAppVolumeList( ArrayList< Volume > appVolumeList ) {
        this.appVolumeList = appVolumeList;
    }
}
