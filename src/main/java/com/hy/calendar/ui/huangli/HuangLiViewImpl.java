/*
 * Model type for HuangLiPresenter, adding nothing to BaseModel.
 */
package com.hy.calendar.ui.huangli;

import com.hy.calendar.toolkit.mvp.BaseModel;

public class HuangLiViewImpl extends BaseModel implements HuangLiContract.HuangLiViewContract {

}
