/*
 * An interface with no members, usable only as a marker type.
 */
package com.zalvabex.faceidpro.data.remote.errors

interface BackendTypedError
