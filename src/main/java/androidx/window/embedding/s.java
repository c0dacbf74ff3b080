/*
 * Lazy boolean supplier: each instance is bound at construction to one index and, on every invoke,
 * calls the matching static check on the embedding component provider and returns the answer
 * boxed. Nothing is cached, so each invoke runs the check again. Indices 0 through 28 each name
 * their own method; every other value shares the default.
 */
package androidx.window.embedding;

import kotlin.jvm.functions.Function0;

public final class s implements Function0 {
    /**
     * Selects the method to call; it is fixed for the instance's lifetime, so one object always
     * asks the same question.
     */
    public final int a;

    public s(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke() {
        boolean f0;
        // Example: new s(3).invoke() calls g() and yields Boolean.TRUE or Boolean.FALSE, while new
        // s(42) or new s(-1) lands on the default.
        switch (this.a) {
            case 0:
                f0 = SafeActivityEmbeddingComponentProvider.f0();
                break;
            case 1:
                f0 = SafeActivityEmbeddingComponentProvider.V();
                break;
            case 2:
                f0 = SafeActivityEmbeddingComponentProvider.H();
                break;
            case 3:
                f0 = SafeActivityEmbeddingComponentProvider.g();
                break;
            case 4:
                f0 = SafeActivityEmbeddingComponentProvider.x();
                break;
            case 5:
                f0 = SafeActivityEmbeddingComponentProvider.e0();
                break;
            case 6:
                f0 = SafeActivityEmbeddingComponentProvider.t();
                break;
            case 7:
                f0 = SafeActivityEmbeddingComponentProvider.R();
                break;
            case 8:
                f0 = SafeActivityEmbeddingComponentProvider.d0();
                break;
            case 9:
                f0 = SafeActivityEmbeddingComponentProvider.b0();
                break;
            case 10:
                f0 = SafeActivityEmbeddingComponentProvider.y();
                break;
            case 11:
                f0 = SafeActivityEmbeddingComponentProvider.c();
                break;
            case 12:
                f0 = SafeActivityEmbeddingComponentProvider.u();
                break;
            case 13:
                f0 = SafeActivityEmbeddingComponentProvider.g0();
                break;
            case 14:
                f0 = SafeActivityEmbeddingComponentProvider.M();
                break;
            case 15:
                f0 = SafeActivityEmbeddingComponentProvider.P();
                break;
            case 16:
                f0 = SafeActivityEmbeddingComponentProvider.a();
                break;
            case 17:
                f0 = SafeActivityEmbeddingComponentProvider.p();
                break;
            case 18:
                f0 = SafeActivityEmbeddingComponentProvider.z();
                break;
            case 19:
                f0 = SafeActivityEmbeddingComponentProvider.i0();
                break;
            case 20:
                f0 = SafeActivityEmbeddingComponentProvider.G();
                break;
            case 21:
                f0 = SafeActivityEmbeddingComponentProvider.r();
                break;
            case 22:
                f0 = SafeActivityEmbeddingComponentProvider.Y();
                break;
            case 23:
                f0 = SafeActivityEmbeddingComponentProvider.m();
                break;
            case 24:
                f0 = SafeActivityEmbeddingComponentProvider.X();
                break;
            case 25:
                f0 = SafeActivityEmbeddingComponentProvider.D();
                break;
            case 26:
                f0 = SafeActivityEmbeddingComponentProvider.q();
                break;
            case 27:
                f0 = SafeActivityEmbeddingComponentProvider.B();
                break;
            case 28:
                f0 = SafeActivityEmbeddingComponentProvider.h0();
                break;
            // Covers index 29 as well as any out-of-range index, so a bad index still returns a
            // result instead of failing.
            default:
                f0 = SafeActivityEmbeddingComponentProvider.J();
                break;
        }
        // Boolean.valueOf reuses the two shared Boolean instances rather than allocating, and the
        // Object return lets this stand in wherever a Kotlin no-argument function is expected.
        return Boolean.valueOf(f0);
    }
}
