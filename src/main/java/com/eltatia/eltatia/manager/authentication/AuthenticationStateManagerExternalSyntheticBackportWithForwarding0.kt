package com.eltatia.eltatia.manager.authentication
