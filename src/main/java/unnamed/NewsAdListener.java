package unnamed;

import com.pelvivel.jk.weather.modules.news.entitys.InfoTTFeedAd;
import com.pelvivel.jk.weather.modules.news.mvp.presenter.NewsPresenter;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

/**
 * One ad slot of the news stream: the loaded feed ad goes to its position; without one the slot
 * is marked empty (id "-1").
 */
public class NewsAdListener implements AdListener {
    private final NewsPresenter presenter;
    private final int position;
    private final String positionId;

    public NewsAdListener(NewsPresenter presenter, int position, String positionId) {
        this.presenter = presenter;
        this.position = position;
        this.positionId = positionId;
    }

    private void insert(String id, AdInfo adInfo) {
        if (presenter.getRootView() != null) {
            presenter.getRootView().insertAd(new InfoTTFeedAd(position, id, adInfo == null ? null : adInfo.getTtFeedAd(), positionId));
        }
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        insert(adInfo.getAdId(), adInfo);
    }

    @Override
    public void adError(AdInfo adInfo, int errorCode, String errorMsg) {
        insert("-1", null);
    }

    @Override
    public void adClicked(AdInfo adInfo) {
    }

    @Override
    public void adExposed(AdInfo adInfo) {
    }

    @Override
    public void adClose(AdInfo adInfo) {
    }
}
