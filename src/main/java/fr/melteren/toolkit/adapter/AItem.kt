package fr.melteren.toolkit.adapter

/** Base object handled by [AItemAdapter] */
abstract class AItem
