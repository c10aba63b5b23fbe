package unnamed;

import com.google.gson.reflect.TypeToken;
import com.pelvivel.jk.weather.modules.debugtool.activity.DebugActivity;
import com.quatatec.adengine.bean.ConfigSelfBean;

import java.util.List;

/**
 * The type of the self-run ("yunying") ad list the debug page reads from the assets.
 */
public class YunyingListTypeToken extends TypeToken<List<ConfigSelfBean>> {
    public YunyingListTypeToken(DebugActivity activity) {
    }
}
