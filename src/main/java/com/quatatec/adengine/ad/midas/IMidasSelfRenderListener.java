/*
 * Receives a self-rendered ad's outcome: its AdInfoModel, or an error code and message.
 */
package com.quatatec.adengine.ad.midas;

import com.quatatec.unitionadbase.model.AdInfoModel;

/**
 *  描述：自渲染广告渲染回调
 */
public interface IMidasSelfRenderListener {

	void onAdRenderSuccess(AdInfoModel infoModel);

	void onAdRenderError(int code, String msg);

}
