// Stand-in for the Crashlytics kit handed to Fabric (empty).
package com.a.a;

public class f {
}
