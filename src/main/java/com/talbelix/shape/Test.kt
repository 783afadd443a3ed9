/*
 * Declares an empty class Test with no members or behavior.
 */
package com.talbelix.shape

class Test
