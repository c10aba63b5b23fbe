package c.p.a.a.j.h;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvivel.jk.weather.main.view.MainWeatherView;
import com.pelvivel.jk.weather.main.view.MainWeatherView_ViewBinding;

/**
 * MainWeatherView_ViewBinding's click binding: hands the click to target.onViewClicked.
 */
public class CityClickListener extends DebouncingOnClickListener {
  public final MainWeatherView target;

  public CityClickListener(MainWeatherView_ViewBinding binding, MainWeatherView target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
