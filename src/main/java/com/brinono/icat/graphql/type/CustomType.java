package com.brinono.icat.graphql.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * The schema's custom scalars that the operations read.
 */
public enum CustomType implements ScalarType {
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  }
}
