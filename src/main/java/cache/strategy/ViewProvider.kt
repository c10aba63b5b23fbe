package cache.strategy

import android.view.View

/**
 * Provides access to a view, if there is one.
 */
interface ViewProvider {
    /**
     * Nullable, so callers must handle the case where no view exists.
     */
    fun getView(): View?
}
