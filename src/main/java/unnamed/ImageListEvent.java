package unnamed;

import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;

import java.util.ArrayList;

/**
 * The pictures chosen in the picker, sent back to the feedback page.
 */
public class ImageListEvent {
    private final ArrayList<ImageInfoBean> images;

    public ImageListEvent(ArrayList<ImageInfoBean> images) {
        this.images = images;
    }

    public ArrayList<ImageInfoBean> getImages() {
        return images;
    }
}
