package com.dalratix.appnovel.server.request;

/**
 * Names one volume by its id, as the delete call sends it.
 */
public class VolumeRequest {
    private String volumeId;

    public VolumeRequest(String volumeId) {
        this.volumeId = volumeId;
    }

    public String getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }
}
