/*
 * Tab data contract: a title plus selected and unselected icon ids.
 */
package com.dalratix.libservice.ui.adapter;

public interface ITabEntity {
    int getTabSelectedIcon();

    String getTabTitle();

    int getTabUnselectedIcon();
}
