// Stand-in for the old AdMob mediation adapter interface that com.google.a.a.c extends (empty).
package com.google.a.a;

public interface b_2<A extends f, S extends e> {
}
