package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import java.util.List;

/**
 * Lists the followed cities; the one tapped goes to the page's changeCity.
 */
public class CitySelectDialog {
    private final AlertDialog dialog;

    public CitySelectDialog(Context context, LifeIndexContract.LifeIndexView view, List<AttentionCityEntity> cities) {
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            AttentionCityEntity city = cities.get(i);
            names[i] = city == null ? "" : city.getCityAddress();
        }
        dialog = new AlertDialog.Builder(context)
                .setItems(names, (d, which) -> view.changeCity(cities.get(which)))
                .create();
    }

    public void show() {
        dialog.show();
    }
}
