/*
 * Wraps the list of theme entries found under a response's data key.
 */
package com.zalvabex.faceidpro.dto

data class ThemeDto(
    var data: List<ThemeDetailDto>
)
