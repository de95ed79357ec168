/*
 * Exposes FragmentHomeMainBinding.inflate as a reusable function object taking an inflater, an
 * optional parent and an attach flag.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import android.view.LayoutInflater
import android.view.ViewGroup

import com.eltatia.eltatia.databinding.FragmentHomeMainBinding

internal object HomeMainBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentHomeMainBinding> by FragmentHomeMainBinding::inflate
