package unnamed;

import com.pelvivel.jk.weather.modules.news.mvp.presenter.NewsPresenter;
import com.pelvivel.jk.weather.modules.newnews.bean.YiDianInfoStreamNewEntity;

import java.net.SocketException;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * One yidian stream request of the news page. A stale timestamp (code 24) is retried up to 4
 * times with the current time; a page of news brings the ads placed among it.
 */
public class NewsSubscriber extends ResourceSubscriber<YiDianInfoStreamNewEntity> {
    private static final int CODE_STALE_TIME = 24;
    private static final int MAX_RETRIES = 4;
    private final NewsPresenter presenter;
    private final int type;
    private final String title;
    private final String positionId;

    /** type 1: a refresh (the first page), else the next page */
    public NewsSubscriber(NewsPresenter presenter, int type, String title, String positionId) {
        this.presenter = presenter;
        this.type = type;
        this.title = title;
        this.positionId = positionId;
    }

    @Override
    public void onNext(YiDianInfoStreamNewEntity entity) {
        if (entity.getCode() == CODE_STALE_TIME && presenter.requestCount < MAX_RETRIES) {
            presenter.requestCount++;
            try {
                presenter.requestYdInfo(String.valueOf(System.currentTimeMillis() / 1000), type, title, positionId);
            } catch (SocketException e) {
                e.printStackTrace();
            }
            return;
        }
        presenter.requestCount = 0;
        if (entity.getResult() != null && !entity.getResult().isEmpty()) {
            presenter.loadADForSwitch(type == 1 ? 1 : 2, entity.getResult().size(), positionId);
        }
    }

    @Override
    public void onError(Throwable t) {
        presenter.requestCount = 0;
    }

    @Override
    public void onComplete() {
    }
}
