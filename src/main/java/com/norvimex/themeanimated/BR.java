/*
 * Fixed integer ids for bindable property names; the mapper's reverse lookup repeats these same
 * number-name pairs.
 */
package com.norvimex.themeanimated;

public class BR {
  public static final int _all = 0;

  public static final int appIcon = 1;

  public static final int appName = 2;

  public static final int info = 3;

  public static final int packageName = 4;

  public static final int position = 5;

  public static final int viewModel = 6;
}
