/*
 * Declares SelectableFilterSubitems, a class with no properties, constructor parameters or
 * methods.
 */
package com.sylebex.data.filter2

class SelectableFilterSubitems
