/* Stand-in for the com.corelibs library, which no registry serves: a generic callback with a code (often a view id) and values. */
package com.corelibs.base;

public interface BackCall {
    void backCall(int code, Object... args);
}
