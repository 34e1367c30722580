/*
 * Declares an empty public final class that has no members.
 */
package com.ixvotia.megadock;

public final class MainApplication_ComponentTreeDeps {
}
