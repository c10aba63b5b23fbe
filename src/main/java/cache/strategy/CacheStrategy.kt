package cache.strategy

/**
 * Possible caching strategies; [HASH_MAP] is the default.
 */
enum class CacheStrategy {
    SPARSE_ARRAY,
    HASH_MAP,
    NO_CACHE;

    companion object {
        /**
         * Changing DEFAULT changes what getDefault returns for every caller.
         */
        private val DEFAULT = HASH_MAP

        fun getDefault(): CacheStrategy {
            return DEFAULT
        }
    }

}
