// Stand-in for AQuery (com.androidquery): options for an image load.
package com.androidquery.callback;

public class ImageOptions {
}
