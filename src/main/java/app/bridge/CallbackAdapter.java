/*
 * Adapts an m0_2 callback to the n0_2.pgla interface by forwarding all seven interface methods,
 * with unchanged arguments and return values, to the one stored delegate. NativeBridge.openSession
 * builds it only from non-null results.
 */
package app.bridge;

import java.util.Map;

import ms.bz.bd.c.Pgl.m0_2;
import ms.bz.bd.c.Pgl.n0_2;

public final class CallbackAdapter implements n0_2.pgla {

    private final n0_2.pgla delegate;

    /**
     * Stores the reference through its n0_2.pgla type, with no null check.
     */
    public CallbackAdapter(m0_2 callback) {
        this.delegate = callback;
    }

    @Override public Map<String, String> a(String token, byte[] data) {
        return this.delegate.a(token, data);
    }

    @Override public void b(String value) {
        this.delegate.b(value);
    }

    @Override public String c() {
        return this.delegate.c();
    }

    @Override public void d(String deviceId) {
        this.delegate.d(deviceId);
    }

    @Override public void e(String extra) {
        this.delegate.e(extra);
    }

    @Override public void f(String sessionId) {
        this.delegate.f(sessionId);
    }

    @Override public void g(int level) {
        this.delegate.g(level);
    }
}
