/*
 * Window attach and detach stages that BaseRxView emits for binding.
 */
package com.dalratix.libbase.base.rx;

public enum ViewEvent {
    ATTACH,
    DETACH
}
