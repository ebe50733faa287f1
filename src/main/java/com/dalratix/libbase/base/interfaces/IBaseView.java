package com.dalratix.libbase.base.interfaces;

/**
 * @description: View层接口
 */
public interface IBaseView {

}
