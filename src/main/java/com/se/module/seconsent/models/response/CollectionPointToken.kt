/*
 * Response wrapper for one token string; as a plain class, equality is by reference.
 */
package com.se.module.seconsent.models.response

class CollectionPointToken (
	val token: String
)
