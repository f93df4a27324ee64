/*
 * Two values for the side an arrow sits on: top or bottom.
 */
package com.instacart.design.compose.utils.shape

enum class ArrowPosition {
    Top, Bottom
}
