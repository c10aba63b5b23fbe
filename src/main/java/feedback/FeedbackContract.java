/*
 * MVP contract for the feedback screen. The model returns RxJava Observables that fetch group
 * info, upload a list of image files and submit a FeedBackBean. The view offers taking and viewing
 * photos, a loading indicator with a message and a long value, a result code, and RxPermissions
 * plus its Activity for permission requests, and it shows the fetched data.
 */
package feedback;

import android.app.Activity;

import com.comm.common_sdk.base.response.BaseResponse;
import com.hy.jk.weather.base.response.UploadImageResponse;
import com.hy.jk.weather.base.response.WeatherResponseContent;
import com.hy.jk.weather.modules.feedback.bean.FeedBackBean;
import com.hy.jk.weather.modules.feedback.bean.QQGroupEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface FeedbackContract {
  /**
   * Networking requests are processed by Model layer, interface is responsible for encapsulating
   * scene.
   */
  interface FeedbackModel extends IModel {

      /**
       * 获取QQ群信息
       */
      Observable<BaseResponse<QQGroupEntity>> requestQQGroup();
      /**
       * 上传文件
       */
      Observable<UploadImageResponse<List>> upload(ArrayList<File> files);

      /**
       * 提交反馈信息
       */
      Observable<BaseResponse<WeatherResponseContent>> submitFeedBack(FeedBackBean feedBackBean);

  }

  /**
   * View层需要实现的接口约束
   */
  interface FeedbackView extends IView {
      /**
       * 拍照
       */
      void takePhoto();

      /**
       * 查看图片
       */
      void lookPhoto();

      /**
       * 加载动画
       */
      void loading(String msg,long d);

      /**
       * 取消加载
       */
      void missLoad();

      /**
       * 标示以下 成功还是失败
       */
      void returnOkOrFail(int code);

      /**
       * pv权限
       */
      RxPermissions getRxPermissions();

      /**
       * 获取上下文
       */
      Activity getActivity();

      /**
       * 绑定数据
       */
      void showData(QQGroupEntity data);

      /**
       * Takes two separate string lists rather than the QQGroupEntity passed to showData.
       */
      void showQQGroupList(List<String> showQQList, List<String> qqNumList);
  }
}
