package com.brinono.icat.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class SizeConstrainedHashMap<K, V> extends LinkedHashMap<K, V> {
  private final int sizeConstraint;

  public SizeConstrainedHashMap(final int sizeConstraint) {
    super();
    this.sizeConstraint = sizeConstraint;
  }

  @Override
  public boolean removeEldestEntry(final Map.Entry<K, V> eldest) {
    // The check runs after insertion, so the map keeps at most sizeConstraint entries. A limit
    // of 3 keeps 3.
    return size() > sizeConstraint;
  }
}
