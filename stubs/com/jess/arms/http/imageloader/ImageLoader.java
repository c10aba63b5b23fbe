// Stand-in for MVPArms (com.jess.arms): the image loader that the AppComponent hands the presenters (they load images through Glide themselves).
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
