/*
 * Turns three registration calls into ListenableFuture results: registerSource, registerTrigger
 * and registerSources each build a loader around this facade and their arguments, and hand that
 * loader's load the continuation the lambda is given. Loaders get the facade itself, so they reach
 * the wrapped service through it.
 */
package app.measurement;

import S7.G_2;
import S7.z_2;

import android.net.Uri;
import android.view.InputEvent;

import java.util.Objects;

import j2.a_2;
import j2.d_2;
import j2.e_2;

import com.google.common.util.concurrent.ListenableFuture;

public final class MeasurementManagerFacade {
    /**
     * The service that loaders reach through this facade; it is set once in the constructor.
     */
    public final j2.c_2 service;

    public MeasurementManagerFacade(j2.c_2 service) {
        this.service = service;
    }

    public ListenableFuture requestDeletion(a_2 deletionRequest) {
        Objects.requireNonNull(deletionRequest);

        throw new NullPointerException();
    }

    public ListenableFuture registerSource(Uri attributionSource,
                               InputEvent inputEvent) {
        // Only the Uri is checked; inputEvent goes to the loader as given and may be null.
        Objects.requireNonNull(attributionSource);
        // The lambda ignores its first argument and passes its second, cast to Continuation, to
        // the loader's load.
        return z0.c_2.E(
                z_2.d(
                z_2.a(G_2.a), null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new UriEventLoader(this, attributionSource, inputEvent).load((kotlin.coroutines.Continuation) c), 3));
    }

    public ListenableFuture registerTrigger(Uri trigger) {
        Objects.requireNonNull(trigger);
        return z0.c_2.E(z_2.d(
                z_2.a(G_2.a), null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new UriLoader(this, trigger).load((kotlin.coroutines.Continuation) c), 3
                ));
    }

    public ListenableFuture requestRegistration(d_2 request) {
        Objects.requireNonNull(request);
        throw new NullPointerException();
    }

    public ListenableFuture requestWebRegistration(e_2 request) {
        Objects.requireNonNull(request);
        throw new NullPointerException();
    }

    /**
     * Takes no input, so SourceLoader is built from this facade alone.
     */
    public ListenableFuture registerSources() {
        return z0.c_2.E(z_2.d(
                z_2.a(G_2.a), null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new SourceLoader(this).load((kotlin.coroutines.Continuation) c), 3
        ));
    }
}
