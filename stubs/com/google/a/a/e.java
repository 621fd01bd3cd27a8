// Stand-in for the old AdMob mediation server parameters type (empty).
package com.google.a.a;

public interface e {
}
