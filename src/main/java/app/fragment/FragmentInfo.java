/*
 * Immutable pairing of a Fragment with the tag it is stored under; both fields are set once in the
 * constructor, marked non-null, and exposed only through getters.
 */
package app.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class FragmentInfo {
    @NonNull
    private Fragment fragment;
    @NonNull
    private String tag;

    public FragmentInfo(@NonNull Fragment fragment, @NonNull String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @NonNull
    public Fragment getFragment() {
        return fragment;
    }

    @NonNull
    public String getTag() {
        return tag;
    }
}
