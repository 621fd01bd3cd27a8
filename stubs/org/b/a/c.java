// Stand-in for the rating prompt library's options object (empty).
package org.b.a;

public class c {
}
