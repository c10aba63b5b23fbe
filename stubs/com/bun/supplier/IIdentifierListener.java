// Stand-in for the MSA OAID SDK (com.bun.supplier): answers that no OAID is supported.
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
