package com.eltatia.business.service

// Marker interface
interface IService
