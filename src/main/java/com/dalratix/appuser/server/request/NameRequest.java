/*
 * Request body carrying one pen name, set at construction or later, with no validation.
 */
package com.dalratix.appuser.server.request;

public class NameRequest {

  private String penName;

  public NameRequest(String penName) {
    this.penName = penName;
  }

  public String getPenName() {
    return penName;
  }

  public void setPenName(String penName) {
    this.penName = penName;
  }
}
