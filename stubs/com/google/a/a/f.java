// Stand-in for the old AdMob mediation network extras type (empty).
package com.google.a.a;

public interface f {
}
